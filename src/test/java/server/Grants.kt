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

/** Test code only: the stand-in's donation invoices all report [status] (it never takes a payment itself). */
fun ApiServer.setDonationStatus(status: String) {
    synchronized(store().donations) {
        store().donations.invoices.values.forEach { it.put("status", status) }
    }
}
