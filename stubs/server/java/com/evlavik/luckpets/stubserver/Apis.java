/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

/** Registers the endpoints of every area with the server. */
final class Apis {
    private Apis() {
    }

    static void registerAll(StubServer s) {
        StartApi.register(s);
        AccountApi.register(s);
        BannerApi.register(s);
        PetApi.register(s);
        PetTradeApi.register(s);
        HospitalApi.register(s);
        CommunityApi.register(s);
        MallApi.register(s);
        MineApi.register(s);
        DynamicApi.register(s);
        DeviceApi.register(s);
        ShopApi.register(s);
        BookingApi.register(s);
        ServiceOrderApi.register(s);
    }
}
