package unnamed;

/**
 * Fifteen colors read once from ColorPalette when the class initializes. The letters map to
 * palette fields exactly as assigned below.
 */
public abstract class ThemeColors {
    public static final long a;
    public static final long b;
    public static final long c;
    public static final long d;
    public static final long e;
    public static final long f;
    public static final long g;
    public static final long h;
    public static final long i;
    public static final long j;
    public static final long k;
    public static final long l;
    public static final long m;
    public static final long n;
    public static final long o;

    static {
        long l2 = ColorPalette.q;

        a = ColorPalette.f;
        b = ColorPalette.d;
        c = ColorPalette.m;
        d = ColorPalette.H;
        e = ColorPalette.s;
        f = ColorPalette.c;


        g = ColorPalette.g;


        long j3 = ColorPalette.F;
        long l3 = ColorPalette.J;
        long l4 = ColorPalette.M;
        long l5 = ColorPalette.Q;
        long l6 = ColorPalette.B;
        long l7 = ColorPalette.T;
        long l8 = ColorPalette.X;
        long l9 = ColorPalette.A;
        long l10 = ColorPalette.y;
        long l11 = ColorPalette.I;
        long l12 = ColorPalette.G;


        h = ColorPalette.h;
        long l13 = ColorPalette.P;
        long l14 = ColorPalette.N;


        i = ColorPalette.o;
        j = ColorPalette.k;
        k = ColorPalette.l;
        l = ColorPalette.n;
        m = ColorPalette.i;
        n = ColorPalette.p;
        // o holds ColorPalette.q, read into l2 at the top of the initializer.
        o = l2;
        long l15 = ColorPalette.W;
        long l16 = ColorPalette.U;
    }
}
