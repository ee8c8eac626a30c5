package com.quaveza;

public class NullLogger extends AbstractEntity{

	public static final long serialVersionUID = -517220405410904473L;
	
	public static final NullLogger INSTANCE = new NullLogger();
	
	 @Override
	 public String getName() {
	        return StringDecoder.decode("SXdo");
	 }

	 @Override
     public final void debug(String msg) {

	 }

	 @Override
	 public final void debug(String format, Object arg) {
		 
	 }

	 @Override
	 public final void debug(String format, Object arg1, Object arg2) {
		 
	 }

	 @Override
	 public final void debugThrowable(String msg, Throwable t) {
		 
	 }

	 @Override
	 public final void info(String msg) {
		 
	 }

	 @Override
	 public final void warn(String msg) {
		 
	 }

	 @Override
	 public final void warn(String msg, Throwable t) {
		 
	 }

	 @Override
	 public final void error(String msg) {
		 
	 }


}
