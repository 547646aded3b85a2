package backend;

/** Points, sign-in, goods, exchanges, orders, bills and payment. */
class ShopApi {
    static void register(BackendServer s) {
    }
}
