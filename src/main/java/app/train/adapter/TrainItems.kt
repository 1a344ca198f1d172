package app.train.adapter

/**
 * Card items of the training lists. Declared in Kotlin so the Kotlin beans implement them with
 * properties; Java reads them through getId()/getTitle()/...
 */
interface ThemeCardItem {
    val id: String
    val title: String
    val imageSrc: String
}

interface ThemeContentItem : ThemeCardItem {
    val content: String
}

interface VoiceCardItem {
    val durationFormat: String
    val playCount: String
    val title: String
}
