package com.quaveza;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class IconLoader
{
	public final static Paint			blurPaint	= new Paint();
	public final static Paint			amberPaint	= new Paint();
	public final static Paint			orangePaint	= new Paint();
	public final static Paint			grayPaint	= new Paint();
	public final static Rect			savedBounds	= new Rect();
	public final static Canvas			canvas		= new Canvas();
	public final WeakHashMap<ComponentName, WeakReference<CachedIcon>> cache = new WeakHashMap<>(50);
	public int			launcherIconDensity;
	public static int	bitmapWidth	= -1;
	public static int	bitmapHeight = -1;
	public static int	targetWidth	= -1;
	public static int	targetHeight = -1;
	public final PackageManager packageManager;

	static
	{
		StringDecoder.resolve("\u00bc\uffc4\ua252\u02a7\u16e2\u0016\u015a\uff95\uabe3\u8550\ua7c3\u1e43\u053e\u6ccf\u203e\u6bb2\ufec0\u04b6\ufed2\u503a\u06a1\u88e2\u064a\ued85\ud14b\u00f0\u0031\u180d\ue2d2\u9493\u1b82\u100f\u1c6c\ue102\u04a9\u0373\uf333");
		canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
	}

	public IconLoader(final Context context)
	{
		final ActivityManager activityMan = (ActivityManager)context.getSystemService(StringDecoder.resolve(""));
		packageManager = context.getPackageManager();
		launcherIconDensity = activityMan.getLauncherLargeIconDensity();
	}

	public static Bitmap toBitmap(final Drawable drawable, final Context context)
	{
		synchronized (canvas) 
		{
			if (targetWidth == -1)
				initSizes(context);
			
			int width = targetWidth;
			int height = targetHeight;
	
			if (drawable instanceof PaintDrawable)
			{
				final PaintDrawable painter = (PaintDrawable) drawable;
				painter.setIntrinsicWidth(width);
				painter.setIntrinsicHeight(height);
			}
			else if (drawable instanceof BitmapDrawable)
			{
				final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
				if (bitmapDrawable.getBitmap().getDensity() == Bitmap.DENSITY_NONE)
					bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
			}
	
			final int sourceWidth = drawable.getIntrinsicWidth();
			final int sourceHeight = drawable.getIntrinsicHeight();
			if (sourceWidth > 0 && sourceHeight > 0)
			{
				// There are intrinsic sizes.
				final float ratio = (float) sourceWidth / sourceHeight;
	
				if (sourceWidth > sourceHeight)
				{
					height = (int) (width / ratio);
				}
				else if (sourceHeight > sourceWidth)
				{
					width = (int) (height * ratio);
				}
			}
	
			// Create an empty bitmap
			final Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
			final Canvas canvas = IconLoader.canvas;
			canvas.setBitmap(result);
	
			// Recalc bounds so we can center drawable per its intrinsic size
			final int x = (bitmapWidth - width) / 2;
			final int y = (bitmapHeight - height) / 2;
	
			// Save the original bounds and make the icon centered
			savedBounds.set(drawable.getBounds());
			drawable.setBounds(x, y, x + width, y + height);
	
			// Draw the icon
			drawable.draw(canvas);
			drawable.setBounds(savedBounds);
			
			// Free the surface.
			canvas.setBitmap(null);
	
			return result;
		}
	}

	public static class SingletonHolder
	{
		public static final IconLoader INSTANCE = new IconLoader(AppContext.getInstance());
	}

	public static IconLoader getInstance()
	{
		return SingletonHolder.INSTANCE;
	}

	public final Drawable getDefaultIcon()
	{
		return loadDensityDrawable(Resources.getSystem(), android.R.mipmap.sym_def_app_icon);
	}

	public Bitmap loadIcon(final ApplicationInfo appInfo)
	{
		if(appInfo == null)
			return BitmapFactory.decodeResource(AppContext.getInstance().getResources(), android.R.mipmap.sym_def_app_icon);

		synchronized (cache)
		{
			return getCachedIcon(appInfo).bitmap;
		}
	}

	public final Drawable loadDrawable(final ApplicationInfo appInfo)
	{
		// Try to get the package's launch intent
		final Intent launcherIntent = packageManager.getLaunchIntentForPackage(appInfo.packageName);

		// No activity available, check the apk's icon
		if (launcherIntent == null)
		{
			Resources res = null;

			try
			{
				res = packageManager.getResourcesForApplication(appInfo);
			}
			catch (final Exception e)
			{
				res = null;
			}

			if (res != null && appInfo.icon != 0)
				return loadDensityDrawable(res, appInfo.icon);
			else
				return getDefaultIcon();
		}
		else
		{
			ActivityInfo activityInfo;
			try
			{
				activityInfo = launcherIntent.resolveActivityInfo(packageManager, 0);
			}
			catch (final Exception e)
			{
				return getDefaultIcon();
			}
			
			return loadActivityIcon(activityInfo);
		}
	}

	public static void initSizes(final Context context)
	{
		final float scale = context.getResources().getDisplayMetrics().density;

		final int targetSize = DensityUtils.dpToPx(context, 48);
		targetWidth = targetSize;
		targetHeight = targetSize;
		bitmapWidth  = targetSize;
		bitmapHeight = targetSize;

		// Configure the paints
		blurPaint.setMaskFilter(new BlurMaskFilter(5 * scale, BlurMaskFilter.Blur.NORMAL));
		amberPaint.setColor(0xFFFFC300);
		orangePaint.setColor(0xFFFF8E00);

		final ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0.2f);
		grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
		grayPaint.setAlpha(136);
	}


	public final Drawable loadDensityDrawable(final Resources res, final int iconId)
	{
		Drawable result;
		try
		{
			result = res.getDrawableForDensity(iconId, launcherIconDensity);
		}
		catch (final Resources.NotFoundException ex)
		{
			result = null;
		}
		if (result == null)
			result = getDefaultIcon();

		return result;
	}

	public final Drawable loadActivityIcon(final ActivityInfo activityInfo)
	{
		Resources res;
		try
		{
			res = packageManager.getResourcesForApplication(activityInfo.applicationInfo);
		}
		catch (final Exception e)
		{
			res = null;
		}

		if (res != null)
		{
			final int resourceId = activityInfo.getIconResource();
			if (resourceId != 0)
				return loadDensityDrawable(res, resourceId);
		}

		return getDefaultIcon();
	}

	public static class CachedIcon
	{
		public Bitmap bitmap;
	}

	public void release()
	{
		synchronized (cache)
		{
			cache.clear();
		}
	}

	public final CachedIcon getCachedIcon(final ApplicationInfo appInfo)
	{
		final Intent launcherIntent = packageManager.getLaunchIntentForPackage(appInfo.packageName);
		final ComponentName cName = (launcherIntent != null)? launcherIntent.getComponent() : 
																new ComponentName(appInfo.packageName, StringDecoder.resolve("\u029d\uffdf\u062b\u00d0\u53bc\u2a08\ue58c\u05ab\uaaf0"));

		final CachedIcon result;
		WeakReference<CachedIcon> cachedIcon = cache.get(cName);
		if(cachedIcon == null || cachedIcon.get() == null)
		{
			result = new CachedIcon();
			
			appInfo.loadLabel(packageManager).toString();  // label is loaded but not used
			
			result.bitmap = toBitmap(loadDrawable(appInfo),AppContext.getInstance());
			cachedIcon = new WeakReference<>(result);
			cache.put(cName, cachedIcon);
		}
		else
		{
			result = cachedIcon.get();
		}

		return result;
	}
}
