// Stand-in for minified R2.f_2: Coil's DefaultRequestOptions.
package R2

typealias f_2 = coil.request.DefaultRequestOptions
