/*
 * Numeric codes compared against HTTP statuses and API error codes; since it extends Defaults,
 * those constants are also reachable through this type.
 */
package app.config.keys;

import app.rx.Defaults;

public interface ErrorCodes extends Defaults {

  /**
   * An HTTP status matched against HttpException.code(), unlike the API error codes below.
   */
  int ERROR_UNAUTHORIZED = 401;

  int ERROR_SERVICE_SUSPENDED = 1101;
  int ERROR_CODE_1002 = 1002;

  int ERROR_CODE_101201 = 101201;
  int ERROR_CODE_101202 = 101202;
  int ERROR_CODE_101203 = 101203;
  int ERROR_CODE_101204 = 101204;
  int ERROR_CODE_101205 = 101205;
  int ERROR_CODE_101207 = 101207;
  int ERROR_CODE_101215 = 101215;
  int ERROR_CODE_101222 = 101222;
  int ERROR_CODE_101301 = 101301;
  int ERROR_CODE_101302 = 101302;
  int ERROR_CODE_101303 = 101303;
  int ERROR_CODE_101307 = 101307;
}
