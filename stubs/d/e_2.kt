// Stand-in for R8-minified d.e_2: activity-compose BackHandler's OnBackPressedCallback.
package d

typealias e_2 = androidx.activity.OnBackPressedCallback
