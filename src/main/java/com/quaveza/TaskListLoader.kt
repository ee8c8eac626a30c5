package com.quaveza

class TaskListLoader(view: ResultCallback4?) : BasePresenter2<ResultCallback4?>(view) {

    fun loadTaskList() {
        ApiClient.getInstance().request(
            StringDecoder.decode("b0xMP0sKHxdlZkxMKkpJHV5iaV9PIBUBAwg1NQ4OfwwJHltodBZZPxVeUVZtblZfYVVJQVtraE1cYVtfXRdhclZnLFdeRF1pcxdSPFdeH15yaWdUJktEH1tmc11fIEpJH1tmc11fIEpJb0tvaEgWJUtfXg=="),
            null,
            object : ResponseCallback<CategoryList?>() {

                override fun onSuccess(data: CategoryList?) {
                    if (isViewAttached()) view!!.hideLoading()
                    if (data != null) {
                        val categories: ArrayList<CategoryList.CategoryItem?>? = data.getCategories()
                        if (categories != null && !categories.isEmpty()) {
                            if (isViewAttached()) view!!.onResult(data)
                        }
                    }
                }

                override fun onFailure(e: CodedException?) {
                    if (isViewAttached()) view!!.hideLoading()
                }
            },
            CategoryList::class.java,
            true
        )
    }
}
