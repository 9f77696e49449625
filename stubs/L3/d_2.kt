// Stands for an unidentified R8-minified class (L3.d_2), used as a constructor type only.
package L3

class d_2
