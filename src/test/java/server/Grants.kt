package server

/**
 * Test code only: gives the stand-in's user [userId] a [balance] (and [premium]), which the
 * stand-in itself never does (everyone starts with 0 and without premium).
 */
fun ApiServer.give(userId: Long, balance: Long, premium: Boolean = false) {
    val user = store().user(userId)
    synchronized(user) {
        user.balance = balance
        user.premium = premium
    }
}
