// Stand-in for GDT's ad SDK (see GDTADManager): the error its listeners get.
package com.qq.e.comm.util

class AdError(val errorMsg: String)
