// Stand-in for minified app.offers.s_2, the view model handed to ComposeHelpers.MainScreen; the first commit
// does not hold what the card does with it.
package app.offers

typealias s_2 = androidx.lifecycle.ViewModel
