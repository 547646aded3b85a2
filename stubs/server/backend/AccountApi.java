package backend;

/** Accounts: registration, login, codes, the user's data, phone binding, password reset. */
class AccountApi {
    static void register(BackendServer s) {
    }
}
