/*
 * Holds int constants grouped by kind (style, string, layout, id, drawable) in nested classes laid
 * out like Android's generated R class, so code can refer to them by name.
 */
package com.lanmera.platform;

public class MyR {
	public static final class style {
		public static final int MyDialog = 0x7f080009;
	}

	public static final class string {
		public static final int app_name = 0x7f070046;
	}

	public static final class layout {
		public static final int notification = 0x7f03001d;

		public static final int xgame_download = 0x7f03001e;
		public static final int xgame_notification = 0x7f03001f;
	}

	/**
	 * View ids; the values are literal and are not looked up at run time.
	 */
	public static final class id {
		public static final int content = 0x7f0a006c;

		public static final int image = 0x7f0a0069;
		public static final int mprogress = 0x7f0a006d;
		public static final int name = 0x7f0a006a;
		public static final int percent = 0x7f0a006e;
		public static final int progress = 0x7f0a006b;
	}

	public static final class drawable {
		public static final int icon = 0x7f02002a;
		public static final int xgame_bg_firbg = 0x7f020094;
		public static final int xgame_image_line = 0x7f020095;
		public static final int xgame_progressbar = 0x7f020096;
	}

}
