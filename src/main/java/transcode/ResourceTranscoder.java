package transcode;

import engine.RequestResult;

import load.Options;

public interface ResourceTranscoder {

    /**
     * Converts one request result into another under the given options.
     */
    RequestResult transcode(RequestResult toTranscode, Options options);
}
