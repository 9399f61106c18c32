/* Stands in for kotlin.ranges.IntRange (merged by R8 into IntProgression) under an R8 name: f is the last value. */
package Y3;

public final class d_2 extends kotlin.ranges.IntProgression {
    public final int f;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.f = getLast();
    }
}
