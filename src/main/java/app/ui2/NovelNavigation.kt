package app.ui2

/** A novella's book picked on its screen (ScreenContent2's «Новелла:» branch, kind 8): opens the reader, «Читалка:<novella>:<book>». */
class NovelNavigation(private val open: (Any?) -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(novellaId: Any?, bookId: Any?): Any? = open("Читалка:$novellaId:$bookId")
}
