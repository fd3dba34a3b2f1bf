/*
 * Converts objects and lists to JSON text and back through Converter instances looked up by class
 * in a static map. It also turns JSONObject and JSONArray trees into nested HashMap and ArrayList
 * values. getConverter walks the class hierarchy and throws IllegalStateException when nothing
 * matches. Parse errors in toObject and toList are rethrown as RuntimeException. The tree helpers
 * print errors and keep going, or stop early.
 */
package com.quatefen.qed.http.help.json;

import com.quatefen.qed.utils.Log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * Keyed by exact class. getConverter reads this map and falls back to superclasses.
	 */
	private static Map<Class<?>, Converter<?>> map = new HashMap<Class<?>, Converter<?>>(
			5);// 管理所有的转化器

	private static Converter<?> getConverter(Class<?> clazz) {
		Converter<?> converter = null;
		String className = clazz.getName();
		// Only superclasses are checked, not interfaces. Example: if B extends A and only A has a
		// converter, asking for B returns A's converter.
		while (clazz != null) {// 考虑到转化器对应的类如存在继承关系。
			if (map.containsKey(clazz)) {
				converter = map.get(clazz);
				break;
			} else {
				clazz = clazz.getSuperclass();
			}
		}
		if (converter == null) {
			// The message names the class originally asked for, not the last superclass tried.
			throw new IllegalStateException("Class[" + className
					+ "] is not registed!");
		}

		return converter;
	}

	@SuppressWarnings("unchecked")
	public static <T> String toJsonString(T t) {
		// The converter is chosen from the runtime class of t, not from the static type T.
		Converter<T> converter = (Converter<T>) getConverter(t.getClass());
		JSONObject json = converter.toJson(t);
		return json.toString();
	}

	@SuppressWarnings("unchecked")
	public static <T> String toJsonString(List<T> list) {
		StringBuilder sb = new StringBuilder();
		// An empty list gives "[]" without any converter lookup.
		if (list.size() == 0) {
			sb.append("[]");
		} else {
			JSONArray array = new JSONArray();
			// The first element's class picks one converter, which is then applied to every
			// element.
			Converter<T> converter = (Converter<T>) getConverter(list.get(0)
					.getClass());
			for (T t : list) {
				array.put(converter.toJson(t));// 先全部转化为json对象在进行string化。
			}
			sb.append(array.toString());
		}
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	public static <T> T toObject(String json, Class<T> clazz) {
		Converter<T> converter = (Converter<T>) getConverter(clazz);
		T t = null;
		JSONObject object = null;
		try {
			object = new JSONObject(json);
		} catch (JSONException e) {
			// Malformed JSON surfaces as an unchecked RuntimeException wrapping the JSONException.
			throw new RuntimeException(e);
		}
		t = converter.toObject(object);
		return t;
	}

	@SuppressWarnings("unchecked")
	public static <T> List<T> toList(String json, Class<T> clazz) {
		Converter<T> converter = (Converter<T>) getConverter(clazz);
		List<T> list = null;
		JSONArray array = null;
		try {
			array = new JSONArray(json);
			list = new ArrayList<T>(array.length());
			JSONObject object = null;
			T t = null;
			for (int i = 0; i < array.length(); i++) {
				object = array.getJSONObject(i);
				t = converter.toObject(object);
				list.add(t);
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		return list;
	}

	//Json解析数据
	
	public static void parseJsonArrayToList(JSONArray jsonArray,List<Object> list){  
        // Nested arrays become new ArrayLists and objects become HashMaps, each added before it is
        // filled. Any other value, such as a String, a number or JSONObject.NULL, is added as is.
        // An element that throws is printed and skipped, and the loop goes on.
        for( int i=0; i<jsonArray.length(); i++ ){  
            try {  
                Class<?> type = jsonArray.get(i).getClass();  
                // The check uses the exact class, so a subclass of JSONArray or JSONObject falls
                // through to the last branch.
                if(type.equals(JSONArray.class)){        //若条目是JSONArray类型  
                    List<Object> lt = new ArrayList<Object>();  
                    list.add(lt);  
                    parseJsonArrayToList(jsonArray.getJSONArray(i), lt);  
                }  
                else if(type.equals(JSONObject.class)){  //若条目是JSONObject类型  
                    Map<Object,Object> mp = new HashMap<Object,Object>(); 
                    list.add(mp);  
                    JsonUtil.parseJsonObjectToMap(jsonArray.getJSONObject(i), mp);  
                }  
                else{                                   //若条目是其他基本类型  
                    list.add(jsonArray.get(i));  
                }  
            } catch (JSONException e) {  
                e.printStackTrace();  
            }  
        }  
    } 
	
	
    /**
     * Fills the given map and returns it. If any exception occurs, null is returned, but entries
     * already put stay in the caller's map.
     */
    public static Map<Object,Object> parseJsonObjectToMap(JSONObject jsonObject,Map<Object,Object> map){  
        try {  
            Iterator<String> it = jsonObject.keys();  
            while(it.hasNext()){  
                String key = String.valueOf(it.next());  
                LogUtil.d("parseJsonObjectToMap, key:"+key);
                // Nested objects and arrays are converted recursively into new containers stored
                // under the same key.
                if( jsonObject.get(key).getClass().equals(JSONObject.class) ){  
                	Map<Object,Object> mp = new HashMap<Object,Object>();  
                    map.put(key, mp);  
                    parseJsonObjectToMap(jsonObject.getJSONObject(key),mp);  
                }  
                else if( jsonObject.get(key).getClass().equals(JSONArray.class) ){  
                    List<Object> mList = new ArrayList<Object>();  
                    map.put(key, mList);  
                    parseJsonArrayToList(jsonObject.getJSONArray(key), mList);  
                }  
                else
                	map.put(key, jsonObject.get(key));   
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
            map = null;  
        }  
        return map;  
    }  
	
    public static void parseJsonObjectToList(JSONObject jsonObject,List<Object> list){  
         // Keys are dropped and only the values are appended, in the order the iterator gives
         // them. An exception stops the remaining keys, and the list keeps what was already added.
         Iterator<String> it = jsonObject.keys();  
         try{  
             while(it.hasNext()){  
                 String key = String.valueOf(it.next());  
                 LogUtil.d("parseJsonObjectToList, key:"+key+",jsonObject.get(key).getClass():"+jsonObject.get(key).getClass());
                 if(jsonObject.get(key).getClass().equals(JSONObject.class)){  
                	 Map<Object,Object> lt = new HashMap<Object,Object>();  
                     list.add(lt);  
                     parseJsonObjectToMap(jsonObject.getJSONObject(key),lt);  
                 }  
                 else if(jsonObject.get(key).getClass().equals(JSONArray.class)){  
                     List<Object> mlt = new ArrayList<Object>();  
                     list.add(mlt);  
                     parseJsonArrayToList(jsonObject.getJSONArray(key),mlt);  
                 }  
                 else{  
                     list.add(jsonObject.get(key));                    
                 }  
            }  
         }catch(Exception e){  
             e.printStackTrace();  
         }  
     }  
     
}
