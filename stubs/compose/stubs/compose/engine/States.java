/*
 * Stands in for the Compose runtime's snapshot state objects (mutableStateOf, mutableFloatStateOf,
 * mutableLongStateOf, mutableIntStateOf, derivedStateOf), without snapshots: plain values whose change
 * recomposes every live root on the main looper. Each object carries every name of its kind.
 */
package stubs.compose.engine;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class States {
    private States() {}

    public static MutableState mutable(Object value, M.V_2 policy) { return new Value(value, policy); }

    public static MutableState mutable(Object value) { return new Value(value, M.V_2.j); }

    public static M.e0_2 floatState(float value) { return new FloatValue(value); }

    public static M.g0_2 longState(long value) { return new LongValue(value); }

    public static MutableIntState intState(int value) { return new IntValue(value); }

    public static State derived(Object calculation) { return new Derived(calculation); }

    public static final class Value implements MutableState<Object> {
        private Object value;
        private final M.V_2 policy;

        Value(Object value, M.V_2 policy) {
            this.value = value;
            this.policy = policy == null ? M.V_2.j : policy;
        }

        @Override public Object getValue() { return value; }

        @Override
        public void setValue(Object v) {
            if (policy.equivalent(value, v)) return;
            value = v;
            // Every live root recomposes whole here, with no snapshot, so the new value is visible
            // at once. Compose instead records the write in the current snapshot and invalidates
            // only the scopes that read this state.
            Root.invalidateAll();
        }

        /** Sets the value without recomposing (rememberUpdatedState's write during the pass). */
        public void update(Object v) { value = v; }

        @Override public String toString() { return "MutableState(" + value + ")"; }
    }

    public static final class FloatValue implements M.e0_2 {
        private float value;

        FloatValue(float value) { this.value = value; }

        @Override public float h() { return value; }
        @Override public float getFloatValue() { return value; }
        @Override public Float getValue() { return value; }
        @Override public void setValue(Float v) { setFloatValue(v); }

        @Override
        public void setFloatValue(float v) {
            if (Float.compare(value, v) == 0) return;
            value = v;
            Root.invalidateAll();
        }
    }

    public static final class LongValue implements M.g0_2 {
        private long value;

        LongValue(long value) { this.value = value; }

        @Override public long h() { return value; }
        @Override public long getLongValue() { return value; }
        @Override public Long getValue() { return value; }
        @Override public void setValue(Long v) { setLongValue(v); }

        @Override
        public void setLongValue(long v) {
            if (value == v) return;
            value = v;
            Root.invalidateAll();
        }
    }

    public static final class IntValue implements MutableIntState {
        private int value;

        IntValue(int value) { this.value = value; }

        @Override public int getIntValue() { return value; }
        @Override public Integer getValue() { return value; }
        @Override public void setValue(Integer v) { setIntValue(v); }

        @Override
        public void setIntValue(int v) {
            if (value == v) return;
            value = v;
            Root.invalidateAll();
        }
    }

    /** derivedStateOf: computed on every read (the stand-in has no read tracking). */
    public static final class Derived implements State<Object> {
        private final Object calculation;

        Derived(Object calculation) { this.calculation = calculation; }

        @Override public Object getValue() { return Fn.call0(calculation); }
    }
}
