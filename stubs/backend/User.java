// Stand-in for the app's backend API (local replacement server): one account as the server keeps
// it in memory.
package backend;

import java.math.BigDecimal;

/**
 * An account. Tests read these fields; they may also set {@link #integral} to give a user points.
 */
public class User {

    /** State of the manual (human) review of the real name. */
    public enum Review { NONE, PENDING, APPROVED, REJECTED }

    public final long id;
    public final String userCode;
    public final String phone;
    public final String inviteCode;
    /** The user whose invite code this user registered with; null for the seeded inviter. */
    public final User inviter;
    public final long createTime;

    public volatile String nickname;
    public volatile String avatar;
    /** Points balance, two decimals. */
    public volatile BigDecimal integral = new BigDecimal("0.00");

    // Real name: the identity submitted (authenticated), whether the face check passed, the
    // liveness attempts left and the deductions not yet used by a face comparison.
    public volatile String realName;
    public volatile String idCard;
    public volatile boolean faceVerified;
    public volatile int livenessTimes;
    volatile int livenessPending;
    public volatile Review review = Review.NONE;
    public volatile String reviewReason;
    /** Upload keys of the manual review: ID front, ID back, commitment. */
    public volatile String[] reviewImages;

    volatile String loginPasswordHash;
    volatile String exchangePasswordHash;

    public volatile String deviceId;
    public volatile double latitude;
    public volatile double longitude;

    User(long id, String userCode, String phone, String inviteCode, User inviter, long createTime) {
        this.id = id;
        this.userCode = userCode;
        this.phone = phone;
        this.inviteCode = inviteCode;
        this.inviter = inviter;
        this.createTime = createTime;
    }

    /** Verified by the face comparison or by an approved manual review. */
    public boolean isVerified() {
        return faceVerified || review == Review.APPROVED;
    }

    public boolean hasLoginPassword() {
        return loginPasswordHash != null;
    }

    public boolean loginPasswordMatches(String password) {
        return password != null && loginPasswordHash != null && loginPasswordHash.equals(hash(password));
    }

    public boolean hasExchangePassword() {
        return exchangePasswordHash != null;
    }

    public boolean exchangePasswordMatches(String password) {
        return password != null && exchangePasswordHash != null && exchangePasswordHash.equals(hash(password));
    }

    void setLoginPassword(String password) {
        loginPasswordHash = hash(password);
    }

    void setExchangePassword(String password) {
        exchangePasswordHash = hash(password);
    }

    private String hash(String password) {
        return Keys.sha256(userCode + ":" + password);
    }
}
