/*
 * Holds a value with a code and an expiry time set at construction.
 */
package app.session.model;

public class ValueData {
        public String value = null;

        public int code;

        public long expiresAt;

        @Override
        public String toString() {
            // The expiresAt field appears under the label "expired".
            return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expiresAt + '}';
        }

        /**
         * expiresAt is in epoch milliseconds. For example, an entry created at 1,000 ms holds
         * 86,401,000.
         */
        public ValueData(String value, int code) {
            this.value = value;
            this.code = code;
            // Entries expire one day after creation.
            this.expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
        }
}
