package app.calendar;

/**
 * Static wrappers that pair each shared body with a fixed integer key. The keys must stay unique
 * and stable, or the runtime may mismatch stored composition state.
 */
public abstract class ComposeLambdas {
    public static final d0.d_2 lambdaOne;
    public static final d0.d_2 lambdaTwo;
    public static final d0.d_2 lambdaThree;
    public static final d0.d_2 lambdaFour;

    static {
        // The false flag creates these wrappers as non-tracking, because their bodies capture no
        // changing values.
        lambdaOne = new d0.d_2(1037103988, IconComposables.Subtitle, false);
        lambdaTwo = new d0.d_2(-54833493, IconComposables.Caption, false);
        lambdaThree = new d0.d_2(1507364782, IconComposables.Spacer, false);
        lambdaFour = new d0.d_2(496538111, IconComposables.Header, false);
    }
}
