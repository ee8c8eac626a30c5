package com.quaveza;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来将SLF4J风格的log信息（带 {} 占位符）转换成错误信息
 *
 */
public final class MessageFormatter
{

	/**
	 * log信息的坑位占位符
	 */
	public final static String PLACEHOLDER = StringDecoder.resolve("\\%\\u007b\\u007d");
	

	/**
	 * 获得{@link Throwable}对象（如果参数数组的最后一位为该对象）
	 */
	public static final Throwable getThrowable(final Object[] args)
	{
		if (args != null && args.length != 0)
		{
			final Object maybeThrowable = args[args.length-1];
			if(maybeThrowable instanceof Throwable)
				return (Throwable)maybeThrowable;
		}
		
		return null;
	}
	
	/**
	 * 将数组的最后一位去除
	 */
	public static Object[] trimArguments(final Object[] args)
	{
		if (args == null || args.length == 0) 
			throw new IllegalStateException(StringDecoder.resolve("\u8272\u0120\u008c\uf343\u0055\u00cd\u2dc0\ufffa\u2e7b\u211b\u0020\u0069\u0155\u221c\ufc66\u1f76\u4605\u8454\ufbf9\u01ff\ufe73\u25ce\u006c\u2b53\u174e\u0120\u014b\u10b3\u61dd\u6c96\u0069\ud5a9\u737f\u006f\u2cbb\u5e7d\u0120\ufeab\u07f5\u2a5a\ufd03\u1b8e\u096a\u235c\uf68a\u0120\uac98\u0016\u9d9a\u0141\u0465\u024b\uffe6\ud20c\u2cac\u0720\u2591\u1ab9\u9f6c\u008a\u0141\u1e2e\u2249\u566b\uf203\u00ca\u07a0\u0756\u9564\u3aac\u0004\ufad4\u1f34\u9c82\u0528\u23be\u584e\u0cfa\u1fcf\ua7cd\u0623\ud7dd"));
		
		final int length = args.length-1;
		final Object[] trimmed = new Object[length];
		
		//--Copy to reduced size array
		System.arraycopy(args, 0, trimmed, 0, length);
		return trimmed;
	}
	
	/**
	 * 格式化Log信息；若参数数组的最后一位为{@link Throwable}，则将其取出单独传递
	 */
	public final static ErrorInfo format(final String s, final Object[] args) 
	{
		final Throwable throwable = getThrowable(args);
		return format(s, throwable != null ? trimArguments(args) : args, throwable);
	}

	/**
	 * 是否为转义符
	 */
	public static final boolean isEscaped(final String s, int start)
	{
		if (start == 0) 
			return false;
		return s.charAt(start-1) == '\\';
	}
	
	/**
	 * 将参数依次填入占位符，生成Log信息
	 */
	public final static ErrorInfo format(String s, final Object[] args, final Throwable throwable)
	{
		
		if (s == null) 
			return new ErrorInfo(null, args, throwable);
		else if (args == null) 
			return new ErrorInfo(s);
		
		//--Each placeholder in the string is replaced by the next argument.
		final StringBuilder sb = new StringBuilder(s.length()+50);
		
		int i = 0;
		int l = 0;
		int argumentIndex    = 0;
		
		for (; argumentIndex < args.length; argumentIndex++)
		{
			i = s.indexOf(PLACEHOLDER, l);
			
			if (i == -1) 
			{ //--we did not find any thing (append the rest, and finish)
				if (l == 0) 
					return new ErrorInfo(s, args, throwable);
				sb.append(s, l, s.length());
				
				return new ErrorInfo(sb.toString(), args, throwable);
			}
			else if (isEscaped(s, i))
			{
				if (isDoubleEscaped(s,i))
				{
					sb.append(s, l, i-1);
					appendParameter(sb, args[argumentIndex], new HashMap<Object[], Object>());
					l=i+2;
				}
				else
				{
					//--escaped placeholder: emit a literal '{' without consuming an argument
					argumentIndex--;
					sb.append(s, l, i-1);
					sb.append('{');
					l=i+1;
				}
			}
			else  //--we actually found it and can now replace it with information
			{
				sb.append(s, l, i); //--First append everything up to now
				appendParameter(sb, args[argumentIndex], new HashMap<Object[], Object>()); //--append the argument
				l=i+2; //--Move on!
			}
		}
		
		sb.append(s, l, s.length());
		return new ErrorInfo(sb.toString(), args, throwable);
	}
	
	/**
	 * 是否为双重转义符
	 */
	public static final boolean isDoubleEscaped(final String messagePattern, final int i)
	{
		return i >= 2 && messagePattern.charAt(i-2) == '\\';
	}
	
	public static void appendParameter(final StringBuilder sb, final Object p, final Map<Object[], Object> seenSet) 
	{
	    if (p == null) 
	    {
	    	sb.append(StringDecoder.resolve("\u2361\uf3d7\u21de\ud5ab\u03a1\uf546\u01f1\u05e2\u0030\uffbd\u9c5c\u26cb"));
	        return;
	    } 
	    
	    if(!p.getClass().isArray())
	    {

	    	appendObject(sb,p);
	    	return;
	    }
	    // Here p is an array 
	    if (p instanceof boolean[]) 
	    {
	    	appendArray(sb, (boolean[]) p );
	    } 
	    else if (p instanceof byte[]) 
	    {
	    	appendArray(sb, (byte[]) p );
	    } 
	    else if (p instanceof char[]) 
	    {
	    	appendArray(sb, (char[]) p );
	    } 
	    else if (p instanceof short[]) 
	    {
	    	appendArray(sb, (short[]) p );
	    } 
	    else if (p instanceof int[]) 
	    {
	    	appendArray(sb, (int[]) p );
	    } 
	    else if (p instanceof long[]) 
	    {
	    	appendArray(sb, (long[]) p );
	    } 
	    else if (p instanceof float[]) 
	    {
	    	appendArray(sb, (float[]) p );
	    } 
	    else if (p instanceof double[]) 
	    {
	    	appendArray(sb, (double[]) p );
	    } 
	    else 
	    {
	    	appendArray(sb, (Object[]) p, seenSet);
	    }
	}

	public static void appendObject(final StringBuilder sb, final Object o) 
	{
	    try 
	    {
	    	sb.append(o.toString());
	    }
	    catch (final Throwable err) 
	    {
	    	DebugLog.logError(StringDecoder.resolve("\u02e0\u0661\u014b\u01a7\ue5ca\u01a0\u1c3b\u056f\u06d2\ufeb2\uffa9\ue50b\t\ua9ab\u0025\u0002\u1f9c")+o.getClass().getName()+StringDecoder.resolve("\u072c\u035e\u024f\udd25\u24e1\u0693\u023b\u07e7\ud69b\ua167\u039d\u00b6\u4e0b"),err);
	    	sb.append(StringDecoder.resolve("\u1330\ud667\u7e17\u05b0\ua217\uab11\u022a\u039f"));
	    }
	}

	
	public static void appendArray(final StringBuilder sb, final Object[] array, final Map<Object[], Object> outter) 
	{
	    sb.append('\u005b');
	    if(!outter.containsKey(array))
	    {
	    	outter.put(array,null); // mark as being visited to detect cycles
	    	
	    	final int len = array.length;
	    	for(int i = 0; i < len; i++) 
	    	{
	    		appendParameter(sb, array[i], outter);
	    		if (i != len -1)
	    			sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
	    	}
	    	
	    	outter.remove(array);
	    }
	    else 
	    {
	    	sb.append(StringDecoder.resolve("\u2771\uff2e\u042d\u1fbb\u0016\u0222\ufe91\u017c\u054b\u00f6\uac29\u0633\u07bb\u0532\ufe22\u001e\u2b96\u14dc\ufaf6\ufb68\u0019\uc3d4\u00f8\ucc79\ufd85\u010f\u0302\ud064\ub434\uffec\u04a3"));
	    }
	    sb.append('\u005d');
	}


	public static void appendArray(final StringBuilder sb, final boolean[] array) 
	{
		sb.append('\u005b');
		
		final int len = array.length;
		for(int i = 0; i < len; i++) 
		{
			sb.append(array[i]);
			if (i != len -1)
				sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
		}
		
		sb.append('\u005d');
	}
	
	public static void appendArray(final StringBuilder sb, final byte[] array) 
	{
        sb.append('\u005b');
        
        final int len = array.length;
        for(int i = 0; i < len; i++) 
        {
            sb.append(array[i]);	
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        
        sb.append('\u005d');
    }
    
	public static void appendArray(final StringBuilder sb, final char[] a) {
        sb.append('\u005b');
        
        final int len = a.length;
        for(int i = 0; i < len; i++) 
        {
        	sb.append(a[i]);
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        
        sb.append('\u005d');
    }

	public static void appendArray(final StringBuilder sb, final short[] a) 
	{
        sb.append('\u005b');
        
        final int len = a.length;
        for(int i = 0; i < len; i++) 
        {
            sb.append(a[i]);
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }

        sb.append('\u005d');
    }
    

	public static void appendArray(final StringBuilder sb, final int[] a) 
	{
        sb.append('\u005b');
        
        final int len = a.length;
        for(int i = 0; i < len; i++) 
        {
            sb.append(a[i]);
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        
        sb.append('\u005d');
    }

	public static void appendArray(final StringBuilder sb, final long[] a) 
	{
        sb.append('\u005b');
        
        final int len = a.length;
        for(int i = 0; i < len; i++)
        {
            sb.append(a[i]);
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        
        sb.append('\u005d');
    }

	public static void appendArray(final StringBuilder sb, final float[] a) 
	{
        sb.append('\u005b');
        
        final int len =a.length;
        for(int i = 0; i < len; i++) 
        {
            sb.append(a[i]);
            if (i != len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        
        sb.append('\u005d');
    }
 
	public static void appendArray(final StringBuilder sb, final double[] a) 
	{
        sb.append('\u005b');
        
        final int len = a.length;
        for(int i = 0; i < len; i++) 
        {
            sb.append(a[i]);
            if (i !=len -1)
            	sb.append(StringDecoder.resolve("\uffd1\u05ba\u28a5"));
        }
        sb.append('\u005d');
    }
	
}
