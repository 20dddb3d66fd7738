/*
 * An immutable pair of a membership flag and a cycle savings amount. Both are set in the
 * constructor and exposed only through getters.
 */
package carwash.sd.com.washifywash.model;

public class Savings {
    private final boolean isMember;
    private final double cycleSavings;

    public Savings(final boolean isMember, final double cycleSavings) {
        this.isMember = isMember;
        this.cycleSavings = cycleSavings;
    }

    public boolean isMember() {
        return isMember;
    }

    public double getCycleSavings() {
        return cycleSavings;
    }
}
