/*
 * Part of the stand-in web API (see StubServer): the health card purchase, discount codes, card centres and their offers.
 */
package stubserver;

class CardApi {

    static void register() {
    }
}
