/*
 * Stands in for kotlin.text.MatchResult under an R8 name; it is a MatchResult that hands on to the
 * real one: a is getGroupValues, b getRange, c() getValue, and field c the groups (c.b(i) is get(i)).
 */
package b4;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public final class f_2 implements MatchResult {
    private final MatchResult match;
    public final Groups c;

    f_2(MatchResult match) {
        this.match = match;
        this.c = new Groups(match.getGroups());
    }

    public static f_2 of(MatchResult match) {
        return match == null ? null : new f_2(match);
    }

    public List<String> a() {
        return new e_2(match.getGroupValues());
    }

    public Y3.d_2 b() {
        IntRange range = match.getRange();
        return new Y3.d_2(range.getFirst(), range.getLast(), 1);
    }

    public String c() {
        return match.getValue();
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        return of(match.next());
    }

    /** The groups of a match: b(i) is get(i). */
    public static final class Groups {
        private final MatchGroupCollection groups;

        Groups(MatchGroupCollection groups) {
            this.groups = groups;
        }

        public d_2 b(int index) {
            MatchGroup group = groups.get(index);
            return group == null ? null : new d_2(group);
        }
    }
}
