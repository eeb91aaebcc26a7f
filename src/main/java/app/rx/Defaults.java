/*
 * Holds the default code 0, which ResultCodes exposes as CODE_OK.
 */
package app.rx;

public interface Defaults {
    int DEFAULT_CODE = 0;
}
