/*
 * Envelope success codes: 0 for BaseResp and 200 for NewBaseResp. GsonResponseBodyConverter
 * accepts either.
 */
package app.rx;

public interface ResultCodes {
    int CODE_OK = Defaults.DEFAULT_CODE;
    int CODE_SUCCESS = 200;
}
