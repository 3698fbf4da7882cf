package com.gartavan.scanning.common;

import androidx.core.content.FileProvider;

/**
 * 供bugly使用的FileProvider
 */
public class BuglyFileProvider extends FileProvider {

}
