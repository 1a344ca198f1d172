/*
 * Closed set of two singleton mode values whose toString yields "2" or "3", which is the text sent
 * when one is passed as a Retrofit form field; the private constructor admits only the nested
 * subclasses.
 */
package app.train.api;

public abstract class ModeType {
    private ModeType() {
    }

    public static final class ModeTwo extends ModeType {
        public static final ModeTwo INSTANCE = new ModeTwo();

        private ModeTwo() {
        }

        @Override
        public String toString() {
            return "2";
        }
    }

    public static final class ModeThree extends ModeType {
        public static final ModeThree INSTANCE = new ModeThree();

        private ModeThree() {
        }

        @Override
        public String toString() {
            return "3";
        }
    }
}
