package com.evlavik.luckpets.stubserver;

/** The user's delivery addresses (collection "addresses"). */
final class AddressApi {
    private AddressApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on("v2/custom/user/address/list", c -> {
            String userId = c.user().getString("userId");
            return st.where("addresses", a -> userId.equals(a.getString("userId")));
        });
    }
}
