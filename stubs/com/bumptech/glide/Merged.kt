// Stands for R8-minified classes in Glide's package (h_2, c_2), used as types only.
package com.bumptech.glide

class h_2

class c_2
