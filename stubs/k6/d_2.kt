// Stands for an unidentified listener type (R8-minified k6.d_2).
package k6

class d_2
