/*
 * Lazily created singleton that keeps the Application for code that lacks a Context;
 * getApplication returns null until setApplication has run.
 */
package app.config;

import android.app.Application;

public class AppInstance {

  /**
   * Loaded only on the first getInstance call, so the JVM builds INSTANCE once, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    public static AppInstance getInstance() {
      return INSTANCE;
    }

    private static final AppInstance INSTANCE = new AppInstance();
  }

  private AppInstance() {
  }

  private Application application;

  public static AppInstance getInstance() {
    return InstanceHolder.getInstance();
  }

  public void setApplication(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }
}
