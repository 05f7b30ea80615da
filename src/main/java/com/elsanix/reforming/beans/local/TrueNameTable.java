package com.elsanix.reforming.beans.local;

/**
 * 真实姓名
 */
public class TrueNameTable {
}
