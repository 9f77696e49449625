package app.action

/** Base of the UI actions a screen sends to its view model; kind tells the action classes apart. */
abstract class BaseAction(val kind: Int)
