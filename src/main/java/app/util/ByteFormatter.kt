package app.util

/**
 * A byte as two lower-case hex digits (kind 27: DonationSubmitAction's invoice token, 32 random
 * bytes joined into 64 digits). R8 merged it with other formatters; only kind 27 is called.
 */
class ByteFormatter(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b.toInt() and 0xff)
}
