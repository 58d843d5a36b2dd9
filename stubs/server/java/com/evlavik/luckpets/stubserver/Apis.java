package com.evlavik.luckpets.stubserver;

/** Registers the endpoints of every area with the server. */
final class Apis {
    private Apis() {
    }

    static void registerAll(StubServer s) {
        StartApi.register(s);
        AccountApi.register(s);
        PetApi.register(s);
        DeviceApi.register(s);
    }
}
