// Stands for unidentified R8-minified classes (v3.l_2, v3.p_2), used as constructor types only.
package v3

class l_2

class p_2
