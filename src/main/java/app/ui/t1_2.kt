package app.ui

import app.ui2.ReaderBook

/**
 * The gestures' state of a PDF book's page (BookDownloader kind 0, s0_2 kinds 1 and 2): the reader's
 * [book] of [pageCount] pages, turned a page on by a swipe or a tap (ReaderBook.turn keeps it as the bookmark).
 */
class t1_2(val book: ReaderBook, val pageCount: Int) {
    /** Turns [by] pages from the one shown, within the book. */
    fun turn(by: Int) {
        val to = book.page.intValue.coerceIn(0, maxOf(0, pageCount - 1)) + by
        if (to in 0 until pageCount) book.turn(to)
    }
}
