// Stand-in for the unserved Android_CN_OAID library (com.github.gzuliyujiang.oaid): its exception.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
