/*
 * Part of the stand-in web API (see StubServer): sign in, sign up, the account, the card and the doctor's own appointments.
 */
package stubserver;

class AccountApi {

    static void register() {
    }
}
