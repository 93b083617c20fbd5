/*
 * Immutable value holding three counts (calls, failures and slow calls) with field-by-field
 * equality, a matching hash and a readable string form. Two instances with the same three counts
 * are equal and hash alike.
 */
package app.apm;

public final class UploadInfo {
    private final int callCount;
    private final int failureCount;
    private final int slowCount;

    public UploadInfo(int callCount, int failureCount, int slowCount) {
        this.callCount = callCount;
        this.failureCount = failureCount;
        this.slowCount = slowCount;
    }

    public final int getCallCount() {
        return this.callCount;
    }

    public final int getFailureCount() {
        return this.failureCount;
    }

    public final int getSlowCount() {
        return this.slowCount;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For counts 1, 2 and 3 the hash is (1*31+2)*31+3 =
        // 1026. Large counts wrap on overflow, which still keeps the hash consistent with equals.
        return (((this.callCount * 31) + this.failureCount) * 31) + this.slowCount;
    }

    @Override
    public String toString() {
        return "UploadInfo(callCount=" + this.callCount + ", failureCount=" + this.failureCount + ", slowCount=" + this.slowCount + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UploadInfo) {
                UploadInfo uploadInfo = (UploadInfo) obj;
                if (this.callCount != uploadInfo.callCount || this.failureCount != uploadInfo.failureCount || this.slowCount != uploadInfo.slowCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
