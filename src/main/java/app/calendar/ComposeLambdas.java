/*
 * Builds six d0.d_2 values once at class load, each pairing a fixed int key with one
 * IconComposables instance and false, for other code to read through the static fields.
 */
package app.calendar;

public abstract class ComposeLambdas {
    public static final d0.d_2 subtitle;
    public static final d0.d_2 caption;
    public static final d0.d_2 spacer;
    public static final d0.d_2 header;
    public static final d0.d_2 footer;
    public static final d0.d_2 divider;

    static {
        subtitle = new d0.d_2(1037103988, IconComposables.Subtitle, false);
        caption = new d0.d_2(-54833493, IconComposables.Caption, false);
        spacer = new d0.d_2(1507364782, IconComposables.Spacer, false);
        header = new d0.d_2(496538111, IconComposables.Header, false);
        footer = new d0.d_2(-2080194590, IconComposables.Footer, false);
        divider = new d0.d_2(-1353156730, IconComposables.Divider, false);
    }
}
