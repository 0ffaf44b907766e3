// Stand-in: DataStore's states under their obfuscated names (data, read failure, not yet read, closed).
package a1

abstract class Z_2<T>

class c_2(@JvmField val b: Any?) : Z_2<Any?>()

class S_2(@JvmField val b: Throwable) : Z_2<Nothing>()

class P_2 : Z_2<Nothing>()

class b0_2 : Z_2<Nothing>()
