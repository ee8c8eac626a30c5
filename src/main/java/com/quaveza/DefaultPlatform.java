package com.quaveza;

import kotlin.SinceKotlin;

public class DefaultPlatform {
   public static final String PREFIX;

   @SinceKotlin(
      version = "1.1"
   )
   public String getTypeName(BaseModel2 classifier) {
      return this.getTypeName((Model)classifier);
   }

   @SinceKotlin(
      version = "1.3"
   )
   public String getTypeName(Model model) {
      String name = model.getClass().getGenericInterfaces()[0].toString();
      return name.startsWith(PREFIX) ? name.substring(PREFIX.length()) : name;
   }

   static {
      PREFIX = StringDecoder.resolve("");
   }
}
