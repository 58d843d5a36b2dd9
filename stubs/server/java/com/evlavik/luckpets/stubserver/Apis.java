package com.evlavik.luckpets.stubserver;

/** Registers the endpoints of every area with the server. */
final class Apis {
    private Apis() {
    }

    static void registerAll(StubServer s) {
        StartApi.register(s);
        AccountApi.register(s);
        HomeApi.register(s);
        ShopApi.register(s);
        PetApi.register(s);
        AddressApi.register(s);
        BookingApi.register(s);
    }
}
