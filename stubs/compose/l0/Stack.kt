// Stands in for a Compose UI internal under its obfuscated name H_2, as SwitchLambda reads it: k is a
// key and h the index it advances (h() reads it, i(n) sets it).
package l0

class H_2(@JvmField val k: Int, @JvmField val h: Index) {
    interface Index {
        fun h(): Int
        fun i(value: Int)
    }
}
