package books

/** A PDF book of a novella as BookDownloader kind 3 downloads it: its [id] (the cache file's name) and [pdfUrl]. */
class Book(val id: Int, val pdfUrl: String)
