/*
 * Turns a no-argument callback into a call on a one-argument target: d() passes Boolean.TRUE to
 * target when kind is 0, and Boolean.FALSE for any other kind.
 */
package app.main;

public final class BooleanSetter implements S3.a_2 {
    public final int kind;
    public final S3.c_2 target;

    public BooleanSetter(int kind, S3.c_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                this.target.j(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.target.j(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
