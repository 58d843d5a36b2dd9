/* Stand-in for RongCloud IMLib's Conversation (io.rong.imlib.model); only the conversation types are used. */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE(1, "private"),
        GROUP(3, "group"),
        SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /** Lower-case name, as used in the kit's rong:// conversation URIs. */
        public String getName() {
            return name;
        }
    }
}
