/*
 * Converts bytes to and from Base64 text through two tables built once at class load: decodeTable
 * maps ASCII characters to 6-bit values or -1, and encodeTable maps 6-bit values back. encode
 * turns each 3-byte group into four characters and pads a 1- or 2-byte tail with '='. decode drops
 * whitespace, decodes every quad but the last with no padding allowed, lets only the last quad
 * carry '=', and answers null for malformed input rather than throwing.
 */
package app.util.base64;

/**
 * Standard Base64 encoding and decoding with '=' padding.
 */
public abstract class Base64Codec {
    public static final byte[] decodeTable = new byte[128];
    public static final char[] encodeTable = new char[64];

    /**
     * The c < 128 test keeps the index inside the table; '=', whitespace and every other unmapped
     * character hold -1 and give false.
     */
    public static boolean isBase64Char(char c) {
        return c < 128 && decodeTable[c] != -1;
    }

    static {
        // Every slot starts at -1 so any character not assigned below is rejected.
        for (int i = 0; i < decodeTable.length; i++) {
            decodeTable[i] = -1;
        }
        for (int j = 65; j <= 90; j++) {
            decodeTable[j] = (byte) (j - 65);
        }
        for (int k = 97; k <= 122; k++) {
            // Lowercase follows uppercase: 'a' (97) minus 71 gives 26.
            decodeTable[k] = (byte) (k - 71);
        }
        for (int i2 = 48; i2 <= 57; i2++) {
            // Digits follow: '0' (48) plus 4 gives 52.
            decodeTable[i2] = (byte) (i2 + 4);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        for (int i3 = 0; i3 <= 25; i3++) {
            encodeTable[i3] = (char) (i3 + 65);
        }
        int i4 = 0;
        for (int i5 = 26; i5 <= 51; i5++) {
            encodeTable[i5] = (char) (i4 + 97);
            i4++;
        }
        int i6 = 0;
        for (int i7 = 52; i7 <= 61; i7++) {
            encodeTable[i7] = (char) (i6 + 48);
            i6++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static String encode(byte[] bArr) {
        byte b;
        if (bArr == null) {
            return null;
        }
        // Work in bits: i is what remains after whole 24-bit groups, 0, 8 or 16; 4 bytes give 32
        // bits, so i2 = 1, i = 8 and 8 characters come out.
        int length = bArr.length * 8;
        if (length == 0) {
            return "";
        }
        int i = length % 24;
        int i2 = length / 24;
        char[] cArr = new char[(i != 0 ? i2 + 1 : i2) * 4];
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i2; i5++) {
            byte b3 = bArr[i3];
            int i6 = i3 + 2;
            byte b4 = bArr[i3 + 1];
            i3 += 3;
            byte b5 = bArr[i6];
            byte b6 = (byte) (b4 & 15);
            byte b7 = (byte) (b3 & 3);
            // >> sign-extends a negative byte; the XOR clears the top two bits of the low byte and
            // the byte cast drops the rest, so 0xFF gives 63, not -1, and the table index stays in
            // range.
            int i7 = b3 >> 2;
            if ((b3 & Byte.MIN_VALUE) != 0) {
                i7 ^= 192;
            }
            byte b8 = (byte) i7;
            int i8 = b4 >> 4;
            if ((b4 & Byte.MIN_VALUE) != 0) {
                i8 ^= 240;
            }
            byte b9 = (byte) i8;
            int i9 = b5 >> 6;
            if ((b5 & Byte.MIN_VALUE) != 0) {
                i9 ^= 252;
            }
            byte b10 = (byte) i9;
            char[] cArr2 = encodeTable;
            cArr[i4] = cArr2[b8];
            // Low 2 bits of the first byte join the top 4 of the second; the next character
            // likewise joins the second byte's low 4 bits with the third's top 2.
            cArr[i4 + 1] = cArr2[(b7 << 4) | b9];
            cArr[i4 + 2] = cArr2[(b6 << 2) | b10];
            cArr[i4 + 3] = cArr2[b5 & 63];
            i4 += 4;
        }
        // One leftover byte yields two characters, its low 2 bits shifted to the top of the
        // second, then two '='.
        if (i == 8) {
            byte b11 = bArr[i3];
            byte b12 = (byte) (b11 & 3);
            int i10 = b11 >> 2;
            if ((b11 & Byte.MIN_VALUE) != 0) {
                i10 ^= 192;
            }
            cArr[i4] = encodeTable[(byte) i10];
            cArr[i4 + 1] = encodeTable[b12 << 4];
            cArr[i4 + 2] = '=';
            cArr[i4 + 3] = '=';
        } else if (i == 16) {
            byte b13 = bArr[i3];
            byte b14 = bArr[i3 + 1];
            byte b15 = (byte) (b14 & 15);
            byte b16 = (byte) (b13 & 3);
            int i11 = b13 >> 2;
            if ((b13 & Byte.MIN_VALUE) != 0) {
                i11 ^= 192;
            }
            byte b17 = (byte) i11;
            int i12 = b14 >> 4;
            if ((b14 & Byte.MIN_VALUE) != 0) {
                b = (byte) (i12 ^ 240);
            } else {
                b = (byte) i12;
            }
            cArr[i4] = encodeTable[b17];
            cArr[i4 + 1] = encodeTable[(b16 << 4) | b];
            cArr[i4 + 2] = encodeTable[b15 << 2];
            cArr[i4 + 3] = '=';
        }
        return new String(cArr);
    }

    public static byte[] decode(String str) {
        int i;
        if (str == null) {
            return null;
        }
        char[] charArray = str.toCharArray();
        // Strip whitespace in place; i becomes the count of kept characters.
        if (charArray == null) {
            i = 0;
        } else {
            i = 0;
            for (char c : charArray) {
                if (!(c == ' ' || c == '\r' || c == '\n' || c == '\t')) {
                    charArray[i] = c;
                    i++;
                }
            }
        }
        // After stripping, the count must be a multiple of four, so "QQ=" (3 characters) gives
        // null.
        if (i % 4 != 0) {
            return null;
        }
        int i3 = i / 4;
        // Empty or whitespace-only input gives an empty array, not null.
        if (i3 == 0) {
            return new byte[0];
        }
        byte[] bArr = new byte[(i3 * 3)];
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // All quads except the last one, which may carry padding.
        while (i6 < i3 - 1) {
            int i7 = i4 + 1;
            char c2 = charArray[i4];
            if (isBase64Char(c2)) {
                int i8 = i4 + 2;
                char c3 = charArray[i7];
                if (isBase64Char(c3)) {
                    int i13 = i4 + 3;
                    char c4 = charArray[i8];
                    if (isBase64Char(c4)) {
                        i4 += 4;
                        char c5 = charArray[i13];
                        if (isBase64Char(c5)) {
                            byte b2 = decodeTable[c2];
                            byte b3 = decodeTable[c3];
                            byte b4 = decodeTable[c4];
                            byte b5 = decodeTable[c5];
                            // Four 6-bit values make three bytes, and the byte casts drop bits
                            // shifted past eight; "TWFu" is 19, 22, 5, 46, giving 77, 97, 110.
                            bArr[i5] = (byte) ((b2 << 2) | (b3 >> 4));
                            bArr[i5 + 1] = (byte) (((b3 & 15) << 4) | ((b4 >> 2) & 15));
                            bArr[i5 + 2] = (byte) (b5 | (b4 << 6));
                            i5 += 3;
                            i6++;
                            continue;
                        }
                    }
                }
            }
            // Any character outside the alphabet in a non-final quad, '=' included, gives null.
            return null;
        }
        int i9 = i4 + 1;
        char c6 = charArray[i4];
        if (!isBase64Char(c6)) {
            return null;
        }
        int i10 = i4 + 2;
        char c7 = charArray[i9];
        if (!isBase64Char(c7)) {
            return null;
        }
        int i11 = i4 + 3;
        char c8 = charArray[i10];
        char c9 = charArray[i11];
        byte b6 = decodeTable[c6];
        byte b7 = decodeTable[c7];
        // An unpadded last quad adds three full bytes and fills the buffer exactly.
        if (isBase64Char(c8) && isBase64Char(c9)) {
            byte b8 = decodeTable[c8];
            byte b9 = decodeTable[c9];
            int i12 = i5 + 1;
            bArr[i5] = (byte) ((b6 << 2) | (b7 >> 4));
            bArr[i12] = (byte) (((b7 & 15) << 4) | ((b8 >> 2) & 15));
            bArr[i12 + 1] = (byte) (b9 | (b8 << 6));
            return bArr;
        } else if (c8 == '=' && c9 == '=') {
            // With "xx==" the second character's low 4 bits must be zero; "QQ==" is 16, 16 and
            // decodes to the single byte 65.
            if ((b7 & 15) != 0) {
                return null;
            }
            byte[] bArr2 = new byte[(i6 * 3) + 1];
            System.arraycopy(bArr, 0, bArr2, 0, i6 * 3);
            bArr2[i5] = (byte) ((b7 >> 4) | (b6 << 2));
            return bArr2;
        } else if (c8 == '=' || c9 != '=' || !isBase64Char(c8)) {
            return null;
        } else {
            byte b10 = decodeTable[c8];
            // The third character's low 2 bits must be zero; "QUI=" is 16, 20, 8 and decodes to
            // 65, 66.
            if ((b10 & 3) != 0) {
                return null;
            }
            byte[] bArr3 = new byte[(i6 * 3) + 2];
            System.arraycopy(bArr, 0, bArr3, 0, i6 * 3);
            bArr3[i5] = (byte) ((b7 >> 4) | (b6 << 2));
            bArr3[i5 + 1] = (byte) (((b10 >> 2) & 15) | ((b7 & 15) << 4));
            return bArr3;
        }
    }
}
