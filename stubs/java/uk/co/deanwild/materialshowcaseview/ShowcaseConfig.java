/*
 * Stand-in for uk.co.deanwild:materialshowcaseview, which is not served here: only the members the
 * app calls. This project's own code, written from its callers.
 */
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {

    private long delay = 0;

    /** How long before each item shows, in milliseconds. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }
}
