/*
 * Holds a process-wide audited flag in one lazily created instance. While the flag is true,
 * setGuardedClickListener leaves the view's existing listener as it is. The flag is read only at
 * attach time, so changing it later does not add or remove listeners that are already set.
 */
package app.util;

import android.view.View;

public class AuditGuard {
    private boolean audited = false;

    public static AuditGuard getInstance() {
        return Holder.getInstance();
    }

    public boolean isAudited() {
        return audited;
    }

    public void setAudited(boolean audit) {
        this.audited = audit;
    }

    public static void setGuardedClickListener(View v, View.OnClickListener onClickListener) {
        if (AuditGuard.getInstance().audited) {
            return;
        }
        v.setOnClickListener(onClickListener);
    }

    /**
     * JVM class initialisation creates INSTANCE on first access, which gives a thread-safe lazy
     * singleton.
     */
    public static final class Holder {
        private static final AuditGuard INSTANCE = new AuditGuard();

        public static AuditGuard getInstance() {
            return INSTANCE;
        }
    }
}
