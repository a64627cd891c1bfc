package app.coroutines

class BringIntoViewRequesterImpl {
    val requests = w0.b_2(arrayOfNulls<BringIntoViewRequesterNode>(16) as Array<BringIntoViewRequesterNode?>)

    /**
     * Each of the first c nodes gets the same localRect, in index order; when c is zero nothing is
     * called.
     */
    suspend fun bringIntoView(localRect: s1.c_2) {
        val content = requests.a_2
        val size = requests.c
        for (i in 0 until size) {
            val node = content[i] as BringIntoViewRequesterNode
            q0.e_2.d(node, { localRect })
        }
    }
}
